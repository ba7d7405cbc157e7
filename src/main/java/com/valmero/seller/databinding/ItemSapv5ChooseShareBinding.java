/*
 * Holds typed references to the views of the item_sapv5_choose_share layout. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and either builds the instance or
 * throws on the first ID it cannot find. All fields are final and set once in the private
 * constructor.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSapv5ChooseShareBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCnSWhatsApp;

  @NonNull
  public final ConstraintLayout clLevelCnSTask;

  @NonNull
  public final ImageView ivCnS;

  @NonNull
  public final TextView tvCnSHeader;

  @NonNull
  public final TextView tvCnSSubHeader;

  @NonNull
  public final TextView tvCnSTaskLabel;

  @NonNull
  public final View viewCnS;

  /**
   * Private, so instances come only from bind, once every child has been found non-null.
   */
  private ItemSapv5ChooseShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCnSWhatsApp, @NonNull ConstraintLayout clLevelCnSTask,
      @NonNull ImageView ivCnS, @NonNull TextView tvCnSHeader, @NonNull TextView tvCnSSubHeader,
      @NonNull TextView tvCnSTaskLabel, @NonNull View viewCnS) {
    this.rootView = rootView;
    this.btnCnSWhatsApp = btnCnSWhatsApp;
    this.clLevelCnSTask = clLevelCnSTask;
    this.ivCnS = ivCnS;
    this.tvCnSHeader = tvCnSHeader;
    this.tvCnSSubHeader = tvCnSSubHeader;
    this.tvCnSTaskLabel = tvCnSTaskLabel;
    this.viewCnS = viewCnS;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemSapv5ChooseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters. It then adds
   * the root itself when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemSapv5ChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sapv5_choose_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5ChooseShareBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break out of the labeled block the error names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.btnCnSWhatsApp;
      MaterialButton btnCnSWhatsApp = rootView.findViewById(id);
      if (btnCnSWhatsApp == null) {
        break missingId;
      }

      id = R.id.clLevelCnSTask;
      ConstraintLayout clLevelCnSTask = rootView.findViewById(id);
      if (clLevelCnSTask == null) {
        break missingId;
      }

      id = R.id.ivCnS;
      ImageView ivCnS = rootView.findViewById(id);
      if (ivCnS == null) {
        break missingId;
      }

      id = R.id.tvCnSHeader;
      TextView tvCnSHeader = rootView.findViewById(id);
      if (tvCnSHeader == null) {
        break missingId;
      }

      id = R.id.tvCnSSubHeader;
      TextView tvCnSSubHeader = rootView.findViewById(id);
      if (tvCnSSubHeader == null) {
        break missingId;
      }

      id = R.id.tvCnSTaskLabel;
      TextView tvCnSTaskLabel = rootView.findViewById(id);
      if (tvCnSTaskLabel == null) {
        break missingId;
      }

      id = R.id.viewCnS;
      View viewCnS = rootView.findViewById(id);
      if (viewCnS == null) {
        break missingId;
      }

      return new ItemSapv5ChooseShareBinding((ConstraintLayout) rootView, btnCnSWhatsApp,
          clLevelCnSTask, ivCnS, tvCnSHeader, tvCnSSubHeader, tvCnSTaskLabel, viewCnS);
    }
    // For example, if tvCnSHeader is absent, id still holds R.id.tvCnSHeader and the message ends
    // with its resource name, such as ...:id/tvCnSHeader. Later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
