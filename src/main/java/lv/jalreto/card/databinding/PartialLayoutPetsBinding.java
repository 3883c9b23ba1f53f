/*
 * Binds the five views of a pet entry in the partial_layout_pets layout once they are merged into
 * a caller's container. The views are the birthday, name and species EditLayout fields, a plain
 * divider view and a remove button. inflate attaches the layout's views to parent and binds parent
 * itself, so getRoot returns the container that was passed in. bind checks the five ids in a fixed
 * order and builds the binding only if all are found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.EditLayout;
import lv.jalreto.card.common.view.vector.VectorAppCompatButton;

public final class PartialLayoutPetsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditLayout partialLayoutPetBirthday;

  @NonNull
  public final EditLayout partialLayoutPetName;

  @NonNull
  public final EditLayout partialLayoutPetSpecies;

  @NonNull
  public final View partialLayoutPetsDivider;

  @NonNull
  public final VectorAppCompatButton partialLayoutRemovePet;

  private PartialLayoutPetsBinding(@NonNull View rootView,
      @NonNull EditLayout partialLayoutPetBirthday, @NonNull EditLayout partialLayoutPetName,
      @NonNull EditLayout partialLayoutPetSpecies, @NonNull View partialLayoutPetsDivider,
      @NonNull VectorAppCompatButton partialLayoutRemovePet) {
    this.rootView = rootView;
    this.partialLayoutPetBirthday = partialLayoutPetBirthday;
    this.partialLayoutPetName = partialLayoutPetName;
    this.partialLayoutPetSpecies = partialLayoutPetSpecies;
    this.partialLayoutPetsDivider = partialLayoutPetsDivider;
    this.partialLayoutRemovePet = partialLayoutRemovePet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutPetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating; bind later relies on parent holding the merged
    // views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.partial_layout_pets, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialLayoutPetsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming the view. For example, with birthday, name and
    // species found but no divider, id is partial_layout_pets_divider's id when the block exits.
    missingId: {
      id = R.id.partial_layout_pet_birthday;
      EditLayout partialLayoutPetBirthday = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutPetBirthday == null) {
        break missingId;
      }

      id = R.id.partial_layout_pet_name;
      EditLayout partialLayoutPetName = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutPetName == null) {
        break missingId;
      }

      id = R.id.partial_layout_pet_species;
      EditLayout partialLayoutPetSpecies = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutPetSpecies == null) {
        break missingId;
      }

      id = R.id.partial_layout_pets_divider;
      // Typed as a plain View, so the lookup accepts any kind of view with this id.
      View partialLayoutPetsDivider = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutPetsDivider == null) {
        break missingId;
      }

      id = R.id.partial_layout_remove_pet;
      VectorAppCompatButton partialLayoutRemovePet = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutRemovePet == null) {
        break missingId;
      }

      // Reached only with all five views non-null, which matches the @NonNull fields.
      return new PartialLayoutPetsBinding(rootView, partialLayoutPetBirthday, partialLayoutPetName,
          partialLayoutPetSpecies, partialLayoutPetsDivider, partialLayoutRemovePet);
    }
    // The id is converted to its resource name, so the message tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
