/*
 * Binds the add-member row and exposes its button, info icon, container and title. Creation flows
 * from inflate to bind to the private constructor. No listeners or text are set here, so callers
 * wire btnInvite and the other views after obtaining the binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemTeamAddMemberBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvAddMemberTitle;

  /**
   * Keeps the root separate from the children, so getRoot can hand back the view the caller must
   * place in a hierarchy when inflate was called without attaching.
   */
  private ItemTeamAddMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInvite,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llInvite,
      @NonNull TextView tvAddMemberTitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.ivInfo = ivInfo;
    this.llInvite = llInvite;
    this.tvAddMemberTitle = tvAddMemberTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added at the end of parent via addView, so parent must
   * then be non-null.
   */
  @NonNull
  public static ItemTeamAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAddMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the failed child. For
    // example, a layout without llInvite yields a message naming llInvite even though btnInvite
    // and ivInfo were found.
    missingId: {
      id = R.id.btnInvite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tvAddMemberTitle;
      TextView tvAddMemberTitle = rootView.findViewById(id);
      if (tvAddMemberTitle == null) {
        break missingId;
      }

      return new ItemTeamAddMemberBinding((ConstraintLayout) rootView, btnInvite, ivInfo, llInvite,
          tvAddMemberTitle);
    }
    // The thrown NullPointerException carries the full resource name returned by getResourceName,
    // not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
