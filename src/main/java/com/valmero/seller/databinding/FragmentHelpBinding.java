/*
 * Wraps the inflated fragment_help layout, a NestedScrollView holding call and WhatsApp text
 * buttons, header and help containers, a progress bar, a RecyclerView, a text view and an included
 * no-network layout, in one object with typed, non-null references. Both inflate overloads build
 * the tree and pass it to bind. bind checks each required descendant in order and throws with the
 * first missing ID's resource name. When all are present, it builds the binding, whose scroll view
 * and getRoot result are the same object.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnWhatsApp;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final ProgressBar progressBarHelp;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final TextView tvHelp;

  private FragmentHelpBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnCall,
      @NonNull TextView btnWhatsApp, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clHelp, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull NestedScrollView nsvProfile, @NonNull ProgressBar progressBarHelp,
      @NonNull RecyclerView rvHelp, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsApp = btnWhatsApp;
    this.clHeader = clHeader;
    this.clHelp = clHelp;
    this.layoutNoNetwork = layoutNoNetwork;
    this.nsvProfile = nsvProfile;
    this.progressBarHelp = progressBarHelp;
    this.rvHelp = rvHelp;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here and done by hand, so bind always gets the scroll view root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // Each check breaks out on failure; the success path returns inside, so the code after the
    // block runs only when a view is missing.
    missingId: {
      TextView btnCall = rootView.findViewById(R.id.btnCall);
      if (btnCall == null) {
        id = R.id.btnCall;
        break missingId;
      }

      TextView btnWhatsApp = rootView.findViewById(R.id.btnWhatsApp);
      if (btnWhatsApp == null) {
        id = R.id.btnWhatsApp;
        break missingId;
      }

      ConstraintLayout clHeader = rootView.findViewById(R.id.clHeader);
      if (clHeader == null) {
        id = R.id.clHeader;
        break missingId;
      }

      ConstraintLayout clHelp = rootView.findViewById(R.id.clHelp);
      if (clHelp == null) {
        id = R.id.clHelp;
        break missingId;
      }

      View layoutNoNetwork = rootView.findViewById(R.id.layoutNoNetwork);
      if (layoutNoNetwork == null) {
        id = R.id.layoutNoNetwork;
        break missingId;
      }
      // Built only after the null check above, so ItemNoNetworkBinding.bind always receives a
      // found view.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      // The root is used directly with no lookup and no null check, so this field can never be the
      // reported missing view; the cast raises ClassCastException if the root is another type.
      NestedScrollView nsvProfile = (NestedScrollView) rootView;

      // Checked after the root cast, so a wrongly typed root fails before any later view is looked
      // up.
      ProgressBar progressBarHelp = rootView.findViewById(R.id.progressBarHelp);
      if (progressBarHelp == null) {
        id = R.id.progressBarHelp;
        break missingId;
      }

      RecyclerView rvHelp = rootView.findViewById(R.id.rvHelp);
      if (rvHelp == null) {
        id = R.id.rvHelp;
        break missingId;
      }

      TextView tvHelp = rootView.findViewById(R.id.tvHelp);
      if (tvHelp == null) {
        id = R.id.tvHelp;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nsvProfile, so both fields hold the
      // same scroll view.
      return new FragmentHelpBinding((NestedScrollView) rootView, btnCall, btnWhatsApp, clHeader,
          clHelp, binding_layoutNoNetwork, nsvProfile, progressBarHelp, rvHelp, tvHelp);
    }
    // For example, with btnWhatsApp absent and btnCall present, the message ends with
    // package:id/btnWhatsApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
