/*
 * Collects the nine required children of item_sapv5_gift into final public fields. These include
 * the nested ConstraintLayout clLevelGiftTask and the plain Views view2 and viewTask. Both inflate
 * overloads end in bind, which searches the root's tree ID by ID in declaration order and
 * constructs the binding only once all nine are non-null. On the first failed lookup it leaves the
 * labeled block and throws a NullPointerException carrying that ID's resource name, so the error
 * never lists more than one missing view.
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

public final class ItemSapv5GiftBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTaskWhatsApp;

  /**
   * A nested ConstraintLayout found by ID somewhere below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clLevelGiftTask;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvGiftHeader;

  @NonNull
  public final TextView tvGiftSubHeader;

  @NonNull
  public final TextView tvGiftTaskLabel;

  @NonNull
  public final TextView tvTaskLabel;

  /**
   * Typed only as View, so callers need a cast to use any subtype-specific methods on view2 or
   * viewTask.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewTask;

  private ItemSapv5GiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTaskWhatsApp, @NonNull ConstraintLayout clLevelGiftTask,
      @NonNull ImageView ivTask, @NonNull TextView tvGiftHeader, @NonNull TextView tvGiftSubHeader,
      @NonNull TextView tvGiftTaskLabel, @NonNull TextView tvTaskLabel, @NonNull View view2,
      @NonNull View viewTask) {
    this.rootView = rootView;
    this.btnTaskWhatsApp = btnTaskWhatsApp;
    this.clLevelGiftTask = clLevelGiftTask;
    this.ivTask = ivTask;
    this.tvGiftHeader = tvGiftHeader;
    this.tvGiftSubHeader = tvGiftSubHeader;
    this.tvGiftTaskLabel = tvGiftTaskLabel;
    this.tvTaskLabel = tvTaskLabel;
    this.view2 = view2;
    this.viewTask = viewTask;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout's root element are not applied
   * as layout parameters.
   */
  @NonNull
  public static ItemSapv5GiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv5GiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent is handled by addView, so root stays the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.item_sapv5_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5GiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTaskWhatsApp;
      MaterialButton btnTaskWhatsApp = rootView.findViewById(id);
      if (btnTaskWhatsApp == null) {
        break missingId;
      }

      id = R.id.clLevelGiftTask;
      ConstraintLayout clLevelGiftTask = rootView.findViewById(id);
      if (clLevelGiftTask == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tvGiftHeader;
      TextView tvGiftHeader = rootView.findViewById(id);
      if (tvGiftHeader == null) {
        break missingId;
      }

      id = R.id.tvGiftSubHeader;
      TextView tvGiftSubHeader = rootView.findViewById(id);
      if (tvGiftSubHeader == null) {
        break missingId;
      }

      id = R.id.tvGiftTaskLabel;
      TextView tvGiftTaskLabel = rootView.findViewById(id);
      if (tvGiftTaskLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskLabel;
      TextView tvTaskLabel = rootView.findViewById(id);
      if (tvTaskLabel == null) {
        break missingId;
      }

      id = R.id.view2;
      // findViewById also matches the root itself, so an ID placed on the root element would
      // satisfy this lookup.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewTask;
      View viewTask = rootView.findViewById(id);
      if (viewTask == null) {
        break missingId;
      }

      return new ItemSapv5GiftBinding((ConstraintLayout) rootView, btnTaskWhatsApp, clLevelGiftTask,
          ivTask, tvGiftHeader, tvGiftSubHeader, tvGiftTaskLabel, tvTaskLabel, view2, viewTask);
    }
    // For example, if tvGiftTaskLabel is absent, id holds R.id.tvGiftTaskLabel and the message
    // ends with id/tvGiftTaskLabel. In that case tvTaskLabel, view2 and viewTask are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
