/*
 * Wraps the item_saheli_v3_today_task_text_item layout, a ConstraintLayout holding one title text
 * view. Both inflate overloads pass the new tree to bind, which looks up tvTodayTitle and either
 * builds the holder or throws naming the absent id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3TodayTaskTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTodayTitle;

  private ItemSaheliV3TodayTaskTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTodayTitle) {
    this.rootView = rootView;
    this.tvTodayTitle = tvTodayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3TodayTaskTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3TodayTaskTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only gives layout parameters; attaching, when requested, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saheli_v3_today_task_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3TodayTaskTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTodayTitle;
      TextView tvTodayTitle = rootView.findViewById(id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      return new ItemSaheliV3TodayTaskTextItemBinding((ConstraintLayout) rootView, tvTodayTitle);
    }
    // If tvTodayTitle is absent, id still holds its value, and getResourceName turns it into
    // package:id/tvTodayTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
