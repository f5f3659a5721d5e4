/*
 * Binds the reservation-form layout, whose root is a ScrollView. It inflates or accepts that view
 * tree, looks up each named child view by id, and holds them in public final fields. Both inflate
 * overloads end in bind, which does every lookup in a fixed order and calls the private
 * constructor only when all of them succeed. If any view is absent, no binding is built, and bind
 * throws with the resource name of the first missing id instead. Once built, the object holds no
 * other state and does nothing further with the views.
 */
package com.soldebex.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.soldebex.snail.R;

public final class FragmentMakeReservationBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It is the same view object that was passed
   * to bind, narrowed by a cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a lookup that
   * bind has already checked against null, so code holding the binding can use it without its own
   * null check.
   */
  @NonNull
  public final MaterialCardView addImgCard;

  /**
   * One of three EditText fields, with detailsEt and detailsEt1. The binding sets no text on any
   * of them, so callers read and write input through these references.
   */
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  /**
   * One of three MaterialButtons, alongside cancelBtn and nextBtn. The binding attaches no click
   * listeners, so behavior must be wired by whoever uses it.
   */
  @NonNull
  public final MaterialButton btnAddAnimal;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final EditText detailsEt;

  @NonNull
  public final EditText detailsEt1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * One of four RecyclerViews, together with rvAnimals, rvDays and rvTimes. The binding only
   * stores the reference, so an adapter and a layout manager must be set by the caller before any
   * items appear.
   */
  @NonNull
  public final RecyclerView imagesRv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView locImg;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * One of five RelativeLayout containers, with rlEt1, rlEt11, rlEt2 and rlEt3. Each is bound as a
   * plain container reference, typed only as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout otherImgRl;

  @NonNull
  public final RelativeLayout rlEt1;

  @NonNull
  public final RelativeLayout rlEt11;

  @NonNull
  public final RelativeLayout rlEt2;

  @NonNull
  public final RelativeLayout rlEt3;

  @NonNull
  public final RecyclerView rvAnimals;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAnimals;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvConsultationDetails;

  @NonNull
  public final TextView tvCounseling;

  @NonNull
  public final TextView tvHistoryCounseling;

  @NonNull
  public final TextView tvHistoryCounseling1;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvTimeCounseling;

  /**
   * One of two Spinners, with typeSpinner. No adapter or selection listener is set here, so any
   * entries or listeners come from outside this class.
   */
  @NonNull
  public final Spinner typeSpeSpinner;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIcon1;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every lookup has returned a non-null view. Parameters are positional and many share a
   * type, so reordering them here without reordering the call at the end of bind would still
   * compile but would swap views between fields.
   */
  private FragmentMakeReservationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView addImgCard, @NonNull EditText addressEt, @NonNull ImageView arrow,
      @NonNull ImageView arrow1, @NonNull MaterialButton btnAddAnimal,
      @NonNull MaterialButton cancelBtn, @NonNull EditText detailsEt, @NonNull EditText detailsEt1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView31,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull RecyclerView imagesRv, @NonNull ImageView img,
      @NonNull ImageView imgBtn, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView locImg, @NonNull MaterialButton nextBtn,
      @NonNull RelativeLayout otherImgRl, @NonNull RelativeLayout rlEt1,
      @NonNull RelativeLayout rlEt11, @NonNull RelativeLayout rlEt2, @NonNull RelativeLayout rlEt3,
      @NonNull RecyclerView rvAnimals, @NonNull RecyclerView rvDays, @NonNull RecyclerView rvTimes,
      @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvAnimals, @NonNull TextView tvClinicName,
      @NonNull TextView tvConsultationDetails, @NonNull TextView tvCounseling,
      @NonNull TextView tvHistoryCounseling, @NonNull TextView tvHistoryCounseling1,
      @NonNull TextView tvHomeAddress, @NonNull TextView tvTimeCounseling,
      @NonNull Spinner typeSpeSpinner, @NonNull Spinner typeSpinner, @NonNull ImageView userIcon,
      @NonNull ImageView userIcon1) {
    // Every final field must be assigned exactly once here. A field added to the class without a
    // matching assignment fails to compile.
    this.rootView = rootView;
    this.addImgCard = addImgCard;
    this.addressEt = addressEt;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.btnAddAnimal = btnAddAnimal;
    this.cancelBtn = cancelBtn;
    this.detailsEt = detailsEt;
    this.detailsEt1 = detailsEt1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imagesRv = imagesRv;
    this.img = img;
    this.imgBtn = imgBtn;
    this.iv = iv;
    this.ivBack = ivBack;
    this.locImg = locImg;
    this.nextBtn = nextBtn;
    this.otherImgRl = otherImgRl;
    this.rlEt1 = rlEt1;
    this.rlEt11 = rlEt11;
    this.rlEt2 = rlEt2;
    this.rlEt3 = rlEt3;
    this.rvAnimals = rvAnimals;
    this.rvDays = rvDays;
    this.rvTimes = rvTimes;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvAnimals = tvAnimals;
    this.tvClinicName = tvClinicName;
    this.tvConsultationDetails = tvConsultationDetails;
    this.tvCounseling = tvCounseling;
    this.tvHistoryCounseling = tvHistoryCounseling;
    this.tvHistoryCounseling1 = tvHistoryCounseling1;
    this.tvHomeAddress = tvHomeAddress;
    this.tvTimeCounseling = tvTimeCounseling;
    this.typeSpeSpinner = typeSpeSpinner;
    this.typeSpinner = typeSpinner;
    this.userIcon = userIcon;
    this.userIcon1 = userIcon1;
  }

  /**
   * Returns ScrollView rather than the plain View that ViewBinding declares, so callers can use
   * scroll methods without a cast. The value never changes after construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater generates no
   * layout params for the root, so the root's layout size attributes from XML are not applied.
   */
  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then hands it to bind. The parent may be
   * null only when attachToParent is false; when it is true, parent.addView runs on it, and a null
   * parent raises NullPointerException there.
   */
  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks for attachment. Parent is
    // passed only so the root gets layout params built by that parent. Attachment happens
    // separately below, so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_make_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached on both paths, so a layout missing any required view fails here even after it has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks the given tree for every required id and returns a binding only if all are found;
   * otherwise it throws. The view passed in must be the layout's ScrollView root, because the
   * constructor call casts it. Any other root type fails with ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static FragmentMakeReservationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. For example, if arrow is found but arrow1 is not, id was
    // just set to R.id.arrow1. The break skips every later lookup and the return, and the message
    // names arrow1.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing matches, hence the null check after each lookup. Its result is cast to the local's
      // type, so a view with the right id but a different class fails with ClassCastException
      // rather than null.
      id = R.id.add_img_card;
      MaterialCardView addImgCard = ViewBindings.findChildViewById(rootView, id);
      if (addImgCard == null) {
        break missingId;
      }

      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.btn_addAnimal;
      MaterialButton btnAddAnimal = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnimal == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // details_et and details_et1 are separate ids, and each must exist on its own. The same
      // holds for the other numbered pairs, such as arrow and arrow1 or user_icon and user_icon1.
      id = R.id.details_et;
      EditText detailsEt = ViewBindings.findChildViewById(rootView, id);
      if (detailsEt == null) {
        break missingId;
      }

      id = R.id.details_et1;
      EditText detailsEt1 = ViewBindings.findChildViewById(rootView, id);
      if (detailsEt1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.images_rv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loc_img;
      ImageView locImg = ViewBindings.findChildViewById(rootView, id);
      if (locImg == null) {
        break missingId;
      }

      // Views found before a failure are only held in locals. Nothing has been stored yet, so a
      // failed bind leaves no partly filled binding behind.
      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.other_img_rl;
      RelativeLayout otherImgRl = ViewBindings.findChildViewById(rootView, id);
      if (otherImgRl == null) {
        break missingId;
      }

      id = R.id.rl_et1;
      RelativeLayout rlEt1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEt1 == null) {
        break missingId;
      }

      id = R.id.rl_et11;
      RelativeLayout rlEt11 = ViewBindings.findChildViewById(rootView, id);
      if (rlEt11 == null) {
        break missingId;
      }

      id = R.id.rl_et2;
      RelativeLayout rlEt2 = ViewBindings.findChildViewById(rootView, id);
      if (rlEt2 == null) {
        break missingId;
      }

      id = R.id.rl_et3;
      RelativeLayout rlEt3 = ViewBindings.findChildViewById(rootView, id);
      if (rlEt3 == null) {
        break missingId;
      }

      id = R.id.rv_animals;
      RecyclerView rvAnimals = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimals == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rv_times;
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_animals;
      TextView tvAnimals = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimals == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_Consultation_details;
      TextView tvConsultationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationDetails == null) {
        break missingId;
      }

      id = R.id.tv_counseling;
      TextView tvCounseling = ViewBindings.findChildViewById(rootView, id);
      if (tvCounseling == null) {
        break missingId;
      }

      id = R.id.tv_history_counseling;
      TextView tvHistoryCounseling = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCounseling == null) {
        break missingId;
      }

      id = R.id.tv_history_counseling1;
      TextView tvHistoryCounseling1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCounseling1 == null) {
        break missingId;
      }

      id = R.id.tv_homeAddress;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_counseling;
      TextView tvTimeCounseling = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCounseling == null) {
        break missingId;
      }

      id = R.id.typeSpe_spinner;
      Spinner typeSpeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpeSpinner == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, the only way out of the block is the return below, so the
      // error code after the block runs only after a break.
      id = R.id.user_icon1;
      ImageView userIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon1 == null) {
        break missingId;
      }

      // Casts the root to ScrollView and passes the locals in the exact order of the constructor's
      // parameters. The locals are in scope only inside the labeled block, which is why
      // construction happens here.
      return new FragmentMakeReservationBinding((ScrollView) rootView, addImgCard, addressEt,
          arrow, arrow1, btnAddAnimal, cancelBtn, detailsEt, detailsEt1, imageView2, imageView3,
          imageView31, imageView4, imageView5, imageView6, imageView7, imagesRv, img, imgBtn, iv,
          ivBack, locImg, nextBtn, otherImgRl, rlEt1, rlEt11, rlEt2, rlEt3, rvAnimals, rvDays,
          rvTimes, textView2, textView21, textView4, textView5, textView6, textView7, tvAnimals,
          tvClinicName, tvConsultationDetails, tvCounseling, tvHistoryCounseling,
          tvHistoryCounseling1, tvHomeAddress, tvTimeCounseling, typeSpeSpinner, typeSpinner,
          userIcon, userIcon1);
    }
    // id holds the failed lookup's id. getResourceName turns it into a package:type/entry name,
    // and throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
