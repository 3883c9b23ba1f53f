/*
 * Describes one store-list filter: a kind from FilterType and, for the STORE_TYPE kind only, the
 * store type it selects. The static factories build each kind. matches tests a Store against the
 * filter. equals lets a filter be found in a selection list by value rather than by instance.
 */
package lv.jalreto.card.ui.stores.storetypeadapter;

import static lv.jalreto.card.ui.stores.storetypeadapter.FilterType.DRIVE_IN;
import static lv.jalreto.card.ui.stores.storetypeadapter.FilterType.PICK_UP;
import static lv.jalreto.card.ui.stores.storetypeadapter.FilterType.STORE_TYPE;

import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.model.store.StoreType;

public class StoreTypeFilter {
    private FilterType type;
    private StoreType storeType;

    public StoreTypeFilter(FilterType type, StoreType storeType){
        this.type = type;
        this.storeType = storeType;
    }

    public FilterType getType() {
        return type;
    }

    public StoreType getStoreType() {
        return storeType;
    }

    public static StoreTypeFilter asStoreTypeFilter(StoreType storeType){
        return new StoreTypeFilter(STORE_TYPE, storeType);
    }

    public static StoreTypeFilter asDriveInFilter(){
        return new StoreTypeFilter(DRIVE_IN, null);
    }

    public static StoreTypeFilter asPickupFilter(){
        return new StoreTypeFilter(PICK_UP, null);
    }

    /**
     * STORE_TYPE matches only when both this filter's type and the store's type are non-null and
     * their ids are equal. The other kinds just read the store's drive-in or pick-up flag.
     */
    public boolean matches(Store store){
        if(this.type == STORE_TYPE){
            if(this.storeType == null) return false;
            StoreType storeType = store.getType();
            if(storeType == null) return false;
            return storeType.getId() == this.storeType.getId();
        } else if(this.type == DRIVE_IN){
            return store.isHasDriveIn();
        } else if(this.type == PICK_UP){
            return store.isHasPickUp();
        }
        return false;
    }

    /**
     * Two STORE_TYPE filters are equal only when both carry a non-null store type with the same
     * id. A DRIVE_IN or PICK_UP filter equals any filter of the same kind. A non-filter argument
     * falls back to identity.
     */
    @Override
    public boolean equals(Object obj){
        if(obj instanceof StoreTypeFilter){
            StoreTypeFilter otherFilter = (StoreTypeFilter) obj;
            if(otherFilter.type != this.type) return false;
            if(this.type == STORE_TYPE){
                StoreType otherStoreType = otherFilter.getStoreType();
                return this.storeType != null && otherStoreType != null && this.storeType.getId() == otherStoreType.getId();
            }
            return true;
        }
        return super.equals(obj);
    }
}
