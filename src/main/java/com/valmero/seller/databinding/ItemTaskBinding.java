/*
 * Wraps the item_task layout, whose top view is a CardView, so callers get typed references to its
 * share button, play icon, text views and layouts. inflate inflates the layout, optionally
 * attaches it to a parent and passes the root to bind. bind looks up each child id in order and
 * builds the binding only when every lookup has succeeded. A missing id makes bind throw a
 * NullPointerException naming that id, while a root that is not a CardView throws a
 * ClassCastException.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Holds the same object as cvParent, because bind passes the one cast root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * It is not looked up by id. bind takes it straight from the root, so cvParent and getRoot
   * return the same CardView.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llWhatsappHint;

  @NonNull
  public final TextView tvEarningInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * The five tvWhatsApp fields are separate views with separate ids, each looked up and checked on
   * its own in bind.
   */
  @NonNull
  public final TextView tvWhatsApp1;

  @NonNull
  public final TextView tvWhatsApp2;

  @NonNull
  public final TextView tvWhatsApp3;

  @NonNull
  public final TextView tvWhatsApp4;

  @NonNull
  public final TextView tvWhatsApp5;

  /**
   * Private and only called from bind. rootView and cvParent receive the same reference, so a
   * change to one of these views is seen through the other field too.
   */
  private ItemTaskBinding(@NonNull CardView rootView, @NonNull MaterialButton btnShare,
      @NonNull CardView cvParent, @NonNull ImageView ivPlayVideo, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llWhatsappHint, @NonNull TextView tvEarningInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoHint, @NonNull TextView tvWhatsApp1,
      @NonNull TextView tvWhatsApp2, @NonNull TextView tvWhatsApp3, @NonNull TextView tvWhatsApp4,
      @NonNull TextView tvWhatsApp5) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cvParent = cvParent;
    this.ivPlayVideo = ivPlayVideo;
    this.llAction = llAction;
    this.llWhatsappHint = llWhatsappHint;
    this.tvEarningInfo = tvEarningInfo;
    this.tvTitle = tvTitle;
    this.tvVideoHint = tvVideoHint;
    this.tvWhatsApp1 = tvWhatsApp1;
    this.tvWhatsApp2 = tvWhatsApp2;
    this.tvWhatsApp3 = tvWhatsApp3;
    this.tvWhatsApp4 = tvWhatsApp4;
    this.tvWhatsApp5 = tvWhatsApp5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView, which is the same object held in cvParent.
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so root stays the
    // inflated CardView. A null parent together with attachToParent set to true throws on addView.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView and its descendants. Each found view is assigned to a typed local,
   * so a view with a matching id but a different class throws a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // btnShare is checked first, so when several views are missing, its id is the one reported.
      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast happens after btnShare is found but before the remaining lookups. A root that is
      // not a CardView therefore throws a ClassCastException at this point, and the later ids are
      // never checked.
      CardView cvParent = (CardView) rootView;

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llWhatsappHint;
      LinearLayout llWhatsappHint = rootView.findViewById(id);
      if (llWhatsappHint == null) {
        break missingId;
      }

      id = R.id.tvEarningInfo;
      TextView tvEarningInfo = rootView.findViewById(id);
      if (tvEarningInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoHint;
      TextView tvVideoHint = rootView.findViewById(id);
      if (tvVideoHint == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp1;
      TextView tvWhatsApp1 = rootView.findViewById(id);
      if (tvWhatsApp1 == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp2;
      TextView tvWhatsApp2 = rootView.findViewById(id);
      if (tvWhatsApp2 == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp3;
      TextView tvWhatsApp3 = rootView.findViewById(id);
      if (tvWhatsApp3 == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp4;
      TextView tvWhatsApp4 = rootView.findViewById(id);
      if (tvWhatsApp4 == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eleven child lookups succeeded and the cast
      // root is in hand.
      id = R.id.tvWhatsApp5;
      TextView tvWhatsApp5 = rootView.findViewById(id);
      if (tvWhatsApp5 == null) {
        break missingId;
      }

      // This cast repeats the one made for cvParent on the same object, so it cannot fail once
      // execution reaches here.
      return new ItemTaskBinding((CardView) rootView, btnShare, cvParent, ivPlayVideo, llAction,
          llWhatsappHint, tvEarningInfo, tvTitle, tvVideoHint, tvWhatsApp1, tvWhatsApp2, tvWhatsApp3,
          tvWhatsApp4, tvWhatsApp5);
    }
    // id holds the value set just before the failing lookup. For example, if tvWhatsApp3 is
    // missing, id is R.id.tvWhatsApp3 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
