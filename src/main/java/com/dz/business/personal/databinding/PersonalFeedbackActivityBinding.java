/*
 * Abstract binding for the feedback screen's layout, giving typed access to its eight views. These
 * are the submit button, the contact-information, problem-type and upload-pictures components, two
 * divider rows, the title bar and the constraint-layout root. The static inflate and bind
 * overloads resolve a binding component and the screen layout's id, then let the ViewDataBinding
 * runtime build the concrete binding. That binding hands the views to the constructor in the
 * listed order. A screen typically inflates this once and reads the components from these fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.ui.component.ContactInformationComp;
import com.dz.business.personal.ui.component.ProblemTypeComp;
import com.dz.business.personal.ui.component.SettingItemStyle5Comp;
import com.dz.business.personal.ui.component.UploadPicturesComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res2.LayoutIds;

public abstract class PersonalFeedbackActivityBinding extends ViewDataBinding {

  /**
   * The submit button, final and non-null once constructed.
   */
  @NonNull
  public final DzButton btnSubmit;

  /**
   * The custom component mapped for contact details, exposed with its own type so its methods can
   * be called directly.
   */
  @NonNull
  public final ContactInformationComp contactInformationComp;

  /**
   * A constraint layout exposed by id, separate from the binding's root view.
   */
  @NonNull
  public final DzConstraintLayout dzRoot;

  /**
   * First divider row, a SettingItemStyle5Comp instance.
   */
  @NonNull
  public final SettingItemStyle5Comp splitLine1;

  /**
   * Second divider row, of the same type as splitLine1.
   */
  @NonNull
  public final SettingItemStyle5Comp splitLine2;

  /**
   * Despite the field name, this holds a DzTitleBar, not a text view.
   */
  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * The problem-type component for the screen.
   */
  @NonNull
  public final ProblemTypeComp typeComp;

  /**
   * The picture-upload component for the screen.
   */
  @NonNull
  public final UploadPicturesComp uploadPicturesComp;

  public PersonalFeedbackActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnSubmit, ContactInformationComp contactInformationComp,
      DzConstraintLayout dzRoot, SettingItemStyle5Comp splitLine1, SettingItemStyle5Comp splitLine2,
      DzTitleBar tvTitle, ProblemTypeComp typeComp, UploadPicturesComp uploadPicturesComp) {
    // The base stores the component, root and observed local field count. Then each parameter is
    // copied into its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contactInformationComp = contactInformationComp;
    this.dzRoot = dzRoot;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.tvTitle = tvTitle;
    this.typeComp = typeComp;
    this.uploadPicturesComp = uploadPicturesComp;
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params when non-null, and attachToRoot true adds the inflated view as
    // its child.
    return ViewDataBinding.<PersonalFeedbackActivityBinding>inflateInternal(inflater, LayoutIds.personal_feedback_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, which suits setting the result as a whole
    // screen's content.
    return ViewDataBinding.<PersonalFeedbackActivityBinding>inflateInternal(inflater, LayoutIds.personal_feedback_activity, null, false, component);
  }

  public static PersonalFeedbackActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeedbackActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The screen layout's id selects the binding, and the result is cast to this class.
    return (PersonalFeedbackActivityBinding)bind(component, view, LayoutIds.personal_feedback_activity);
  }
}
