/*
 * Shows stores as a single list section using the item_search layout. The section gives each row a
 * StoreViewHolder. The holder registers itself as the row's click listener, so taps reach the
 * OnItemClickListener it was given. set shows the store name, with the address on a smaller second
 * line.
 */
package lv.jalreto.card.ui.storechoose;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter.BaseListSection;
import lv.jalreto.card.adapter.OnItemClickListener;
import lv.jalreto.card.adapter.SectionViewHolder;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ItemSearchBinding;

// store selection section
public class StoreChooseSection extends BaseListSection<Store> {

    public StoreChooseSection(final List<Store> items) {
        super(items, R.layout.item_search);
    }

    // retrieve view holder for the section
    @Override
    public SectionViewHolder<Store> getViewHolder(final View view, final OnItemClickListener onItemClickListener) {
        return new StoreViewHolder(view, onItemClickListener);
    }

    public class StoreViewHolder extends SectionViewHolder<Store> {

        private final ItemSearchBinding itemSearchBinding;

        public StoreViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            this.itemSearchBinding = ItemSearchBinding.bind(itemView);
            // Passing this requires the holder to be a View.OnClickListener. This class declares
            // no onClick, so that handling comes from SectionViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void set(Store store) {
            final String name = store.getName();
            final String address = store.getAddress();

            final SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(name);

            if (!TextUtils.isEmpty(address)) {
                sb.append("\n").append(address);
                // The span covers only the address, starting after the name and the newline. For
                // example, the name "Mall" (4 characters) with the address "Main 1" (6 characters)
                // gives a span from 5 to 11, shown at 75% size.
                sb.setSpan(new RelativeSizeSpan(0.75f), name.length() + 1, name.length() + 1 + address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            itemSearchBinding.textViewItemSearch.setText(sb);
        }
    }
}
