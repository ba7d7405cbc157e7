/*
 * Wraps the share-to-group screen's layout so its child views are reached through typed fields
 * instead of repeated lookups. inflate builds the view tree from R.layout.fragment_share_to_group
 * and passes it to bind, and a caller holding an already inflated tree can call bind directly.
 * bind looks up seven children by ID, checks that none is missing and stores them with the root in
 * final fields. The object keeps no other state, so getRoot and the public fields return the same
 * views for its whole life.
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

public final class FragmentShareToGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvSearchConversation;

  @NonNull
  public final TextView tvNoConversation;

  private FragmentShareToGroupBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etMessage, @NonNull EditText etName,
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
  public static FragmentShareToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that container.
    // Passing false keeps the root detached, so inflate returns the root itself and not the
    // parent. Attaching then happens by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareToGroupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id on the first view
    // that was not found. For example, if btnSearch and etMessage are found but etName is not, the
    // exception names etName and the four later lookups never run.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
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

      return new FragmentShareToGroupBinding((CoordinatorLayout) rootView, btnSearch, etMessage,
          etName, fragmentContainer, progressBar, rcvSearchConversation, tvNoConversation);
    }
    // Reached only through a break, and getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
