/*
 * Deserializes a mass offer group with a plain Gson and then fills its derived id lists. The
 * offers are walked in order to build the group's massOfferIds, and each offer's tags are walked
 * the same way to build its tagIds. Null offer or tag lists are replaced with empty lists. Writing
 * is not supported and throws.
 */
package lv.jalreto.card.data.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.model.MassOffer;
import lv.jalreto.card.data.model.MassOfferGroup;
import lv.jalreto.card.data.model.Tag;

public class MassOfferGroupTypeAdapter extends TypeAdapter<MassOfferGroup> {

    /**
     * Has no custom adapters registered, so read gets Gson's default reflective parsing of
     * MassOfferGroup.
     */
    private final Gson gson = new Gson();

    @Override
    public void write(final JsonWriter out, final MassOfferGroup value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MassOfferGroup read(final JsonReader in) throws IOException {
        TypeAdapter<MassOfferGroup> adapter = gson.getAdapter(MassOfferGroup.class);
        MassOfferGroup massOfferGroup = adapter.read(in);
        setOffers(massOfferGroup);
        return massOfferGroup;
    }

    private void setOffers(final MassOfferGroup massOfferGroup) {
        final List<MassOffer> offers = massOfferGroup.getOffers();

        // A missing offers list becomes two empty lists, so later code sees empty lists rather
        // than null.
        if (offers == null) {
            massOfferGroup.setOffers(new ArrayList<>());
            massOfferGroup.setMassOfferIds(new ArrayList<>());
            return;
        }

        final List<Long> massOfferIds = new ArrayList<>(offers.size());

        // Ids are added in list order, so index i of massOfferIds matches offers.get(i). For
        // example, offers with ids 5 and 9 give [5, 9].
        for (int i = 0, size = offers.size(); i < size; i++) {
            final MassOffer massOffer = offers.get(i);
            massOfferIds.add(massOffer.getId());
            setTags(massOffer);
        }

        massOfferGroup.setMassOfferIds(massOfferIds);
    }

    private void setTags(final MassOffer massOffer) {
        final List<Tag> tags = massOffer.getTags();

        if (tags == null) {
            massOffer.setTags(new ArrayList<>());
            massOffer.setTagIds(new ArrayList<>());
            return;
        }

        final List<Long> tagIds = new ArrayList<>(tags.size());

        for (int i = 0, size = tags.size(); i < size; i++) {
            final Tag tag = tags.get(i);
            tagIds.add(tag.getId());
        }

        massOffer.setTagIds(tagIds);
    }

}
