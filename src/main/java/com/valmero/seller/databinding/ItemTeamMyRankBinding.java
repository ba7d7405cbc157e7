/*
 * Binds the item_team_my_rank layout, whose root is a CardView rather than a ConstraintLayout, and
 * holds its four TextViews. Both inflate overloads call bind, which resolves the four IDs in order
 * and throws on the first one missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemTeamMyRankBinding implements ViewBinding {
  /**
   * Typed as CardView to match the layout root; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMyCustomers;

  @NonNull
  public final TextView tvMyGroupName;

  @NonNull
  public final TextView tvMyPrizeUnlocked;

  @NonNull
  public final TextView tvMyRank;

  private ItemTeamMyRankBinding(@NonNull CardView rootView, @NonNull TextView tvMyCustomers,
      @NonNull TextView tvMyGroupName, @NonNull TextView tvMyPrizeUnlocked,
      @NonNull TextView tvMyRank) {
    this.rootView = rootView;
    this.tvMyCustomers = tvMyCustomers;
    this.tvMyGroupName = tvMyGroupName;
    this.tvMyPrizeUnlocked = tvMyPrizeUnlocked;
    this.tvMyRank = tvMyRank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only if asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_team_my_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMyRankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from any of the four checks skips the return and reaches the throw with id on the
    // missing view.
    missingId: {
      id = R.id.tvMyCustomers;
      TextView tvMyCustomers = rootView.findViewById(id);
      if (tvMyCustomers == null) {
        break missingId;
      }

      id = R.id.tvMyGroupName;
      TextView tvMyGroupName = rootView.findViewById(id);
      if (tvMyGroupName == null) {
        break missingId;
      }

      id = R.id.tvMyPrizeUnlocked;
      TextView tvMyPrizeUnlocked = rootView.findViewById(id);
      if (tvMyPrizeUnlocked == null) {
        break missingId;
      }

      id = R.id.tvMyRank;
      TextView tvMyRank = rootView.findViewById(id);
      if (tvMyRank == null) {
        break missingId;
      }

      // The cast here is to CardView, so binding a tree whose root is a different view class fails
      // with ClassCastException after the lookups pass.
      return new ItemTeamMyRankBinding((CardView) rootView, tvMyCustomers, tvMyGroupName,
          tvMyPrizeUnlocked, tvMyRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
