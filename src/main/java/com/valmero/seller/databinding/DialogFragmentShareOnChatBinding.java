/*
 * Binds a share-to-chat dialog layout with a CoordinatorLayout root, exposing a search button, two
 * text inputs, a fragment container, a progress bar, a conversation list and an empty-state label.
 * The inflate overloads build the view tree and both delegate to bind. bind resolves all seven ids
 * in order and throws on the first one missing, so an instance exists only for a fully resolved
 * tree.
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

public final class DialogFragmentShareOnChatBinding implements ViewBinding {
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
  public final ProgressBar progressBarOnDialog;

  @NonNull
  public final RecyclerView rcvSearchConversation;

  @NonNull
  public final TextView tvNoConversation;

  /**
   * The parameter order must match the single call in bind; etMessage and etName share the
   * EditText type, so swapping them there would compile yet point each field at the other input.
   */
  private DialogFragmentShareOnChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etMessage, @NonNull EditText etName,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressBarOnDialog,
      @NonNull RecyclerView rcvSearchConversation, @NonNull TextView tvNoConversation) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etMessage = etMessage;
    this.etName = etName;
    this.fragmentContainer = fragmentContainer;
    this.progressBarOnDialog = progressBarOnDialog;
    this.rcvSearchConversation = rcvSearchConversation;
    this.tvNoConversation = tvNoConversation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareOnChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater itself never attaches, so the
   * addView below is the only place the root joins parent.
   */
  @NonNull
  public static DialogFragmentShareOnChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_share_on_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareOnChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup jumps past the return to the throw, carrying the failing id in id.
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

      // The resource name uses an underscore while the field is camel-cased; renaming the id in
      // the layout breaks this reference at compile time rather than at runtime.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBarOnDialog;
      ProgressBar progressBarOnDialog = rootView.findViewById(id);
      if (progressBarOnDialog == null) {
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // supplied root is not a CoordinatorLayout.
      return new DialogFragmentShareOnChatBinding((CoordinatorLayout) rootView, btnSearch, etMessage,
          etName, fragmentContainer, progressBarOnDialog, rcvSearchConversation, tvNoConversation);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
