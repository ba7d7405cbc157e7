/*
 * Holds typed references to the issue dialog's submit button, scrolling radio group and free-text
 * issue field. They are built either by inflating R.layout.issue_dialog_custom or by binding an
 * existing tree. bind checks five ids in a fixed order and throws naming the first one that is
 * missing, so the constructor only ever receives views that were found.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmero.seller.R;

public final class IssueDialogCustomBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the view passed in must be the layout's
   * top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitIssue;

  @NonNull
  public final NestedScrollView nsvRadioButton;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * tetOtherIssue is the editable text and tlOtherIssue is the TextInputLayout that holds it; each
   * is looked up separately by its own id.
   */
  @NonNull
  public final TextInputEditText tetOtherIssue;

  @NonNull
  public final TextInputLayout tlOtherIssue;

  private IssueDialogCustomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmitIssue, @NonNull NestedScrollView nsvRadioButton,
      @NonNull RadioGroup radiogroup, @NonNull TextInputEditText tetOtherIssue,
      @NonNull TextInputLayout tlOtherIssue) {
    this.rootView = rootView;
    this.btnSubmitIssue = btnSubmitIssue;
    this.nsvRadioButton = nsvRadioButton;
    this.radiogroup = radiogroup;
    this.tetOtherIssue = tetOtherIssue;
    this.tlOtherIssue = tlOtherIssue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding root manually lets parent supply layout params without the
    // inflater attaching root itself.
    View root = inflater.inflate(R.layout.issue_dialog_custom, parent, false);
    // If attachToParent is true and parent is null, the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueDialogCustomBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The checks run in this order: btnSubmitIssue, nsvRadioButton, radiogroup, tetOtherIssue,
    // tlOtherIssue. If the radio group and the button are both absent, the error names
    // btnSubmitIssue.
    missingId: {
      id = R.id.btnSubmitIssue;
      MaterialButton btnSubmitIssue = rootView.findViewById(id);
      if (btnSubmitIssue == null) {
        break missingId;
      }

      id = R.id.nsvRadioButton;
      NestedScrollView nsvRadioButton = rootView.findViewById(id);
      if (nsvRadioButton == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tetOtherIssue;
      TextInputEditText tetOtherIssue = rootView.findViewById(id);
      if (tetOtherIssue == null) {
        break missingId;
      }

      id = R.id.tlOtherIssue;
      TextInputLayout tlOtherIssue = rootView.findViewById(id);
      if (tlOtherIssue == null) {
        break missingId;
      }

      return new IssueDialogCustomBinding((LinearLayout) rootView, btnSubmitIssue, nsvRadioButton,
          radiogroup, tetOtherIssue, tlOtherIssue);
    }
    // The int id still set from the failed lookup is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
