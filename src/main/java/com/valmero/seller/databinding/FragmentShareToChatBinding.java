/*
 * Binds the fragment_share_to_chat layout: a CoordinatorLayout root with a Button, two EditTexts,
 * a FrameLayout, a ProgressBar, a RecyclerView and a TextView. Callers go through inflate or
 * straight to bind, and bind resolves the seven ids in a fixed order before calling the private
 * constructor. The first id that cannot be found stops construction with a NullPointerException
 * carrying its resource name, so every field of a returned binding is non-null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentShareToChatBinding implements ViewBinding {
  /**
   * A CoordinatorLayout root; bind casts to this type, so a layout with a different root class
   * fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * Two EditText fields share one type; etMessage comes from et_message and etName from et_name,
   * and swapping the ids in bind would swap them silently.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  /**
   * A FrameLayout found under fragment_container, which is looked up like any other child.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvSearchConversation;

  @NonNull
  public final TextView tvNoConversation;

  /**
   * Private and unchecked; bind is the only caller and passes arguments it has already checked
   * against null.
   */
  private FragmentShareToChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etMessage, @NonNull EditText etName,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvSearchConversation, @NonNull TextView tvNoConversation) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etMessage = etMessage;
    this.etName = etName;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.rcvSearchConversation = rcvSearchConversation;
    this.tvNoConversation = tvNoConversation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareToChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the layout root that bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_to_chat, parent, false);
    // Attaching afterwards calls addView on parent, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareToChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id breaks out to the error below.
    int id;
    // Each failed check breaks here with id naming the view that was missing; lookups after it do
    // not run.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvSearchConversation;
      RecyclerView rcvSearchConversation = rootView.findViewById(id);
      if (rcvSearchConversation == null) {
        break missingId;
      }

      id = R.id.tvNoConversation;
      TextView tvNoConversation = rootView.findViewById(id);
      if (tvNoConversation == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the arguments follow the constructor's
      // parameter order.
      return new FragmentShareToChatBinding((CoordinatorLayout) rootView, btnSearch, etMessage,
          etName, fragmentContainer, progressBar, rcvSearchConversation, tvNoConversation);
    }
    // Resolves the failed id, for example com.valmero.seller:id/btnSearch if the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call, the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
