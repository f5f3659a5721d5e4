/*
 * Binds the map screen layout, whose root is a ConstraintLayout. bind looks up five child views by
 * id plus one included toolbar, and the private constructor stores them only after every lookup
 * succeeds. The toolbar is not stored as a plain view: the view found under its id is passed to
 * MapToolbarBinding.bind, and the resulting nested binding is kept, so its own views are reached
 * through this.toolbar. Both inflate overloads end in bind, and a missing id makes bind throw with
 * the resource name of the first one not found.
 */
package com.soldebex.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldebex.snail.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout clinicCl;

  @NonNull
  public final ImageView clinicImg;

  /**
   * Held as a FragmentContainerView. The binding neither adds nor looks up any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RatingBar rating;

  /**
   * A nested binding rather than a View, built in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final MapToolbarBinding toolbar;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull ConstraintLayout clinicCl, @NonNull ImageView clinicImg,
      @NonNull FragmentContainerView map, @NonNull RatingBar rating,
      @NonNull MapToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.clinicCl = clinicCl;
    this.clinicImg = clinicImg;
    this.map = map;
    this.rating = rating;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, and parent only supplies
    // layout params. When attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.clinic_cl;
      ConstraintLayout clinicCl = ViewBindings.findChildViewById(rootView, id);
      if (clinicCl == null) {
        break missingId;
      }

      id = R.id.clinic_img;
      ImageView clinicImg = ViewBindings.findChildViewById(rootView, id);
      if (clinicImg == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to MapToolbarBinding.bind rather than
      // stored. A missing toolbar is reported here like any other id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MapToolbarBinding binding_toolbar = MapToolbarBinding.bind(toolbar);

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentMapBinding((ConstraintLayout) rootView, addressTv, clinicCl, clinicImg,
          map, rating, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
