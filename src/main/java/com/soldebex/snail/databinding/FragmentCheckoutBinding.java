/*
 * Binds the checkout screen's inflated view tree to typed references, so screen code reads fields
 * instead of searching by id. A caller either inflates the checkout layout through one of the
 * inflate methods, or passes an already inflated root to bind. Either path ends in bind, which
 * finds each required child by id in a fixed order and stops at the first one that is absent. If
 * every view is present, the private constructor stores the references and getRoot hands back the
 * outer ScrollView. Nothing in the binding changes after construction, so one instance stays tied
 * to one view tree.
 */
package com.soldebex.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;
import com.soldebex.snail.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never holds a
 * partial set of views. Every field is final and is set exactly once.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ScrollView. Any other root class fails in
   * bind with a ClassCastException before this field exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final MaterialButton btnCheckout;

  /**
   * Typed as the country code picker class from the hbb20 library, so the layout must declare that
   * exact widget under this id or the assignment in bind fails.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton couponBtn;

  @NonNull
  public final EditText couponEt;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView121;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llMada;

  @NonNull
  public final LinearLayout llStc;

  @NonNull
  public final LinearLayout llVisa;

  @NonNull
  public final ImageView locImg;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final RelativeLayout methodLayout;

  /**
   * Bound as a Spinner, so code that fills or reads it expects adapter-based selection rather than
   * free text.
   */
  @NonNull
  public final Spinner methodSpinner;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlEt2;

  /**
   * Only the list view itself is bound here; its adapter and layout manager are set by whatever
   * code uses the binding.
   */
  @NonNull
  public final RecyclerView rvCheckoutProducts;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView1124;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv321;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpecialties;

  @NonNull
  public final TextView tvTaxPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final View v1;

  /**
   * Copies each argument into the matching field with no checks of its own. It relies on bind
   * having already rejected every null lookup, which is why the parameters can be declared
   * NonNull.
   */
  private FragmentCheckoutBinding(@NonNull ScrollView rootView, @NonNull EditText addressEt,
      @NonNull MaterialButton btnCheckout, @NonNull CountryCodePicker ccp,
      @NonNull MaterialButton couponBtn, @NonNull EditText couponEt, @NonNull ImageView imageView1,
      @NonNull ImageView imageView12, @NonNull ImageView imageView121, @NonNull ImageView imageView2,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imgBtn,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout, @NonNull LinearLayout llMada,
      @NonNull LinearLayout llStc, @NonNull LinearLayout llVisa, @NonNull ImageView locImg,
      @NonNull MaterialCardView materialCardView4, @NonNull RelativeLayout methodLayout,
      @NonNull Spinner methodSpinner, @NonNull EditText phoneEt, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlEt2,
      @NonNull RecyclerView rvCheckoutProducts, @NonNull TextView textView111,
      @NonNull TextView textView1124, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tv321, @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDiscount,
      @NonNull TextView tvHomeAddress, @NonNull TextView tvProductName,
      @NonNull TextView tvSpecialties, @NonNull TextView tvTaxPrice, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvWay, @NonNull ImageView userIcon,
      @NonNull EditText usernameEt, @NonNull View v1) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.btnCheckout = btnCheckout;
    this.ccp = ccp;
    this.couponBtn = couponBtn;
    this.couponEt = couponEt;
    this.imageView1 = imageView1;
    this.imageView12 = imageView12;
    this.imageView121 = imageView121;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgBtn = imgBtn;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.llMada = llMada;
    this.llStc = llStc;
    this.llVisa = llVisa;
    this.locImg = locImg;
    this.materialCardView4 = materialCardView4;
    this.methodLayout = methodLayout;
    this.methodSpinner = methodSpinner;
    this.phoneEt = phoneEt;
    this.phoneIcon = phoneIcon;
    this.rlCoupon = rlCoupon;
    this.rlEt2 = rlEt2;
    this.rvCheckoutProducts = rvCheckoutProducts;
    this.textView111 = textView111;
    this.textView1124 = textView1124;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv321 = tv321;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDiscount = tvDiscount;
    this.tvHomeAddress = tvHomeAddress;
    this.tvProductName = tvProductName;
    this.tvSpecialties = tvSpecialties;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWay = tvWay;
    this.userIcon = userIcon;
    this.usernameEt = usernameEt;
    this.v1 = v1;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting. This is the view a fragment returns from its view creation step.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent. LayoutInflater then has no parent to build the root's layout
   * parameters from, so the root's layout_width and layout_height are ignored until something adds
   * the root to a container.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, because the parent is
   * dereferenced to add the root.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose even when the caller wants the view attached. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. The parent is still passed so that the root's layout parameters are
    // built for that container.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws, the root has already been added
      // to parent and stays there.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that was already inflated elsewhere, for example by a fragment, and checks that
   * every required child exists. It returns a full binding or throws, and never returns null. The
   * lookups run in the order of this block, so when several ids are absent, the error names the
   * first one in that order.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step stores its id before the lookup so that the shared error path knows which id
      // failed. If address_et and phone_et were both absent, id would still hold address_et when
      // the loop breaks, and that is the id reported.
      id = R.id.address_et;
      // The lookup's generic return type is inferred from the variable. A view that has this id
      // but a different class passes the null check and then fails with a ClassCastException on
      // assignment, not with the missing-view error.
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.ccp;
      // Same check as the others. An absent picker stops the lookups here, and every id after it
      // goes unchecked.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.coupon_btn;
      MaterialButton couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.coupon_et;
      EditText couponEt = ViewBindings.findChildViewById(rootView, id);
      if (couponEt == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView121;
      ImageView imageView121 = ViewBindings.findChildViewById(rootView, id);
      if (imageView121 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The three linear layouts looked up next are bound under their ids as written. Their own
      // children are not checked here, only the containers.
      id = R.id.ll_mada;
      LinearLayout llMada = ViewBindings.findChildViewById(rootView, id);
      if (llMada == null) {
        break missingId;
      }

      id = R.id.ll_stc;
      LinearLayout llStc = ViewBindings.findChildViewById(rootView, id);
      if (llStc == null) {
        break missingId;
      }

      id = R.id.ll_visa;
      LinearLayout llVisa = ViewBindings.findChildViewById(rootView, id);
      if (llVisa == null) {
        break missingId;
      }

      id = R.id.loc_img;
      ImageView locImg = ViewBindings.findChildViewById(rootView, id);
      if (locImg == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.methodLayout;
      RelativeLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodLayout == null) {
        break missingId;
      }

      // A view with this id that is not a Spinner fails the assignment, as described for the first
      // lookup.
      id = R.id.method_spinner;
      Spinner methodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (methodSpinner == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_et2;
      RelativeLayout rlEt2 = ViewBindings.findChildViewById(rootView, id);
      if (rlEt2 == null) {
        break missingId;
      }

      // The list only has to exist when bind runs. Its rows are created later by its adapter, so
      // they are never part of this check.
      id = R.id.rv_checkout_products;
      RecyclerView rvCheckoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutProducts == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView1124;
      TextView textView1124 = ViewBindings.findChildViewById(rootView, id);
      if (textView1124 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_321;
      TextView tv321 = ViewBindings.findChildViewById(rootView, id);
      if (tv321 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_homeAddress;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Resource ids mix cases, as in tv_Specialties and tv_homeAddress. The field names are camel
      // case built from these ids, so renaming an id in the layout renames the field.
      id = R.id.tv_Specialties;
      TextView tvSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialties == null) {
        break missingId;
      }

      id = R.id.tv_tax_price;
      TextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // This lookup is typed as plain View, so any view class with this id passes. Only its
      // absence can stop the binding here.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView is the one check left, and
      // it throws a ClassCastException if the layout's outer element is not a ScrollView.
      return new FragmentCheckoutBinding((ScrollView) rootView, addressEt, btnCheckout, ccp,
          couponBtn, couponEt, imageView1, imageView12, imageView121, imageView2, imageView5,
          imageView6, imgBtn, ivBack, linearLayout, llMada, llStc, llVisa, locImg,
          materialCardView4, methodLayout, methodSpinner, phoneEt, phoneIcon, rlCoupon, rlEt2,
          rvCheckoutProducts, textView111, textView1124, textView13, textView14, textView16, tv1,
          tv3, tv321, tvDeliveryPrice, tvDiscount, tvHomeAddress, tvProductName, tvSpecialties,
          tvTaxPrice, tvTotal, tvTotalPrice, tvWay, userIcon, usernameEt, v1);
    }
    // The id still holds the lookup that failed. getResourceName turns it into the
    // package:type/entry form, for example "com.soldebex.snail:id/coupon_et" when the coupon field
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull promise on bind. A layout that
    // lacks a required id therefore fails as soon as it is bound, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
