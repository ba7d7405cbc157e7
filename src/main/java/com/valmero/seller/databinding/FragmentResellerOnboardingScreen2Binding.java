/*
 * Holds typed references to the four views of the fragment_reseller_onboarding_screen2 layout
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds
 * each view by id, stopping at the first one missing, and returns a binding whose fields and
 * getRoot all point into that tree.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentResellerOnboardingScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this is bound as a TextView; the onboarding screen 1 binding
   * looks up the same id as a MaterialButton, and each binding searches only its own root, so the
   * two never mix.
   */
  @NonNull
  public final TextView btnMoveForward;

  @NonNull
  public final RecyclerView rvSuccessStories;

  @NonNull
  public final TextView tvSubtitleScreen2;

  @NonNull
  public final TextView tvTitleScreen2;

  private FragmentResellerOnboardingScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMoveForward, @NonNull RecyclerView rvSuccessStories,
      @NonNull TextView tvSubtitleScreen2, @NonNull TextView tvTitleScreen2) {
    this.rootView = rootView;
    this.btnMoveForward = btnMoveForward;
    this.rvSuccessStories = rvSuccessStories;
    this.tvSubtitleScreen2 = tvSubtitleScreen2;
    this.tvTitleScreen2 = tvTitleScreen2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResellerOnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is unattached and the caller
    // decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResellerOnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added below only on request, which keeps the
    // value passed to bind the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reseller_onboarding_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResellerOnboardingScreen2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets every failed lookup share the single throw after it, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.btnMoveForward;
      // MaterialButton extends TextView, so this assignment also succeeds if the layout uses a
      // button under this id.
      TextView btnMoveForward = rootView.findViewById(id);
      if (btnMoveForward == null) {
        break missingId;
      }

      id = R.id.rvSuccessStories;
      RecyclerView rvSuccessStories = rootView.findViewById(id);
      if (rvSuccessStories == null) {
        break missingId;
      }

      id = R.id.tvSubtitleScreen2;
      TextView tvSubtitleScreen2 = rootView.findViewById(id);
      if (tvSubtitleScreen2 == null) {
        break missingId;
      }

      id = R.id.tvTitleScreen2;
      TextView tvTitleScreen2 = rootView.findViewById(id);
      if (tvTitleScreen2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException before the
      // binding is built.
      return new FragmentResellerOnboardingScreen2Binding((ConstraintLayout) rootView,
          btnMoveForward, rvSuccessStories, tvSubtitleScreen2, tvTitleScreen2);
    }
    // For example, a layout lacking tvTitleScreen2 gets through the first three lookups, breaks at
    // the fourth, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
