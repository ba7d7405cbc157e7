/*
 * Binds the fragment_share_to_all_contacts layout, whose root is a LinearLayout holding a single
 * RecyclerView found under rvAllContacts. inflate returns the detached root to bind unless asked
 * to attach, and bind throws a NullPointerException naming rvAllContacts if that view is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentShareToAllContactsBinding implements ViewBinding {
  /**
   * A LinearLayout root, so getRoot's return type and the cast in bind both use LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAllContacts;

  private FragmentShareToAllContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAllContacts) {
    this.rootView = rootView;
    this.rvAllContacts = rvAllContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareToAllContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareToAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root; attaching, when requested,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_to_all_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareToAllContactsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, breaking out always means rvAllContacts was missing.
    missingId: {
      id = R.id.rvAllContacts;
      RecyclerView rvAllContacts = rootView.findViewById(id);
      if (rvAllContacts == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentShareToAllContactsBinding((LinearLayout) rootView, rvAllContacts);
    }
    // Resolves the id to its full name for the message, such as
    // com.valmero.seller:id/rvAllContacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
