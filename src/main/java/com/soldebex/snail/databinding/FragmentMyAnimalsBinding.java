/*
 * Binds the animal-list layout, whose root is a ScrollView, to six child views held in public
 * final fields. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to the given parent, and pass it to bind. bind looks the ids up one at a time and builds the
 * binding only if all are present. Otherwise it throws, naming the first missing id.
 */
package com.soldebex.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soldebex.snail.R;

public final class FragmentMyAnimalsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addAnimalBtn;

  /**
   * empty and tvEmpty are separate required views. The binding sets no visibility on either, so
   * showing them for an empty list is up to the caller.
   */
  @NonNull
  public final ImageView empty;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the reference is bound; an adapter and a layout manager must be set elsewhere.
   */
  @NonNull
  public final RecyclerView rvMyAnimals;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvEmpty;

  private FragmentMyAnimalsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addAnimalBtn, @NonNull ImageView empty, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMyAnimals, @NonNull TextView tvClinicName,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.addAnimalBtn = addAnimalBtn;
    this.empty = empty;
    this.ivBack = ivBack;
    this.rvMyAnimals = rvMyAnimals;
    this.tvClinicName = tvClinicName;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. Passing true with a null parent fails
   * at addView.
   */
  @NonNull
  public static FragmentMyAnimalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_animals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnimalsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id holding that lookup's id, so later ids are never
    // checked and the error names the first missing view. For example, if only rv_myAnimals is
    // absent, the message names rv_myAnimals.
    missingId: {
      id = R.id.add_animal_btn;
      MaterialButton addAnimalBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAnimalBtn == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_myAnimals;
      RecyclerView rvMyAnimals = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAnimals == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Because of this cast, bind also requires the root itself to be a ScrollView, not just to
      // contain these views.
      return new FragmentMyAnimalsBinding((ScrollView) rootView, addAnimalBtn, empty, ivBack,
          rvMyAnimals, tvClinicName, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
