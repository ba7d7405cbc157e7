/*
 * Binds the read-policy layout, rooted in a NestedScrollView, to typed fields for its button,
 * image, three text views and one plain view. inflate builds the tree and delegates to bind. bind
 * checks each required ID in turn and throws on the first one missing; otherwise it passes the
 * views to the private constructor.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentReadPolicyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ImageView ivPolicy;

  /**
   * Same object as the root view, since bind takes it from the root rather than by ID lookup.
   */
  @NonNull
  public final NestedScrollView nsvReadPolicy;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  private FragmentReadPolicyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnOkay, @NonNull ImageView ivPolicy,
      @NonNull NestedScrollView nsvReadPolicy, @NonNull TextView tvDetails,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.ivPolicy = ivPolicy;
    this.nsvReadPolicy = nsvReadPolicy;
    this.tvDetails = tvDetails;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attach flag needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_read_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block through a break means the lookup for the ID now held in id returned null.
    missingId: {
      id = R.id.btnOkay;
      MaterialButton btnOkay = rootView.findViewById(id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = rootView.findViewById(id);
      if (ivPolicy == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check. A root of another type fails this cast with
      // a ClassCastException.
      NestedScrollView nsvReadPolicy = (NestedScrollView) rootView;

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The rootView and nsvReadPolicy arguments are the same root object.
      return new FragmentReadPolicyBinding((NestedScrollView) rootView, btnOkay, ivPolicy,
          nsvReadPolicy, tvDetails, tvSubtitle, tvTitle, view1);
    }
    // With btnOkay absent, id still holds R.id.btnOkay when the block is left, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
