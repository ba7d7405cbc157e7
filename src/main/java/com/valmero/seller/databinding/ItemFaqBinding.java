/*
 * Gives typed access to the item_faq layout: a ConstraintLayout root, a collapse icon, title and
 * subtitle texts, and a plain View stored in the field named view. The inflate overloads build the
 * layout and pass its root to bind. bind reuses the root itself as clFaq and finds the other four
 * children by id. If any of them is missing it throws, naming that child's id.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFaq;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View view;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFaq,
      @NonNull ImageView ivCollapse, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clFaq = clFaq;
    this.ivCollapse = ivCollapse;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is done only by the addView call below.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // clFaq is the root cast to ConstraintLayout, not a separate child. It is the same object
      // getRoot() returns, and the cast throws ClassCastException for any other root type.
      ConstraintLayout clFaq = (ConstraintLayout) rootView;

      id = R.id.ivCollapse;
      ImageView ivCollapse = rootView.findViewById(id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById returns View here, so the lookup type imposes no further requirement on this
      // child.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, clFaq, ivCollapse, tvSubTitle, tvTitle,
          view);
    }
    // For example, if the title and the bare view are both missing, id is R.id.tvTitle, because
    // tvTitle is checked before view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
