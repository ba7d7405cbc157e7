/*
 * Holds typed references to the eight MaterialButton children of a button-list layout and to its
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * button by id in declaration order. It throws at the first button it cannot find, or passes all
 * eight to the private constructor. The references are final and are set once, at construction.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSaheliLegacyBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is typed as MaterialButton, so bind throws ClassCastException if a view with
   * that id is a different class.
   */
  @NonNull
  public final MaterialButton btnCopyDescription;

  @NonNull
  public final MaterialButton btnCreateOrder;

  @NonNull
  public final MaterialButton btnDownloadPhotos;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShareAppLinkwithCustomers;

  @NonNull
  public final MaterialButton btnShareLinkToLeaderBoardCustomers;

  @NonNull
  public final MaterialButton btnShareLinkToValmeroCustomers;

  @NonNull
  public final MaterialButton btnShareToWhatsapp;

  /**
   * Private, so instances are created only by bind, after all eight buttons were found.
   */
  private ItemSaheliLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCopyDescription, @NonNull MaterialButton btnCreateOrder,
      @NonNull MaterialButton btnDownloadPhotos, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnShareAppLinkwithCustomers,
      @NonNull MaterialButton btnShareLinkToLeaderBoardCustomers,
      @NonNull MaterialButton btnShareLinkToValmeroCustomers,
      @NonNull MaterialButton btnShareToWhatsapp) {
    this.rootView = rootView;
    this.btnCopyDescription = btnCopyDescription;
    this.btnCreateOrder = btnCreateOrder;
    this.btnDownloadPhotos = btnDownloadPhotos;
    this.btnShare = btnShare;
    this.btnShareAppLinkwithCustomers = btnShareAppLinkwithCustomers;
    this.btnShareLinkToLeaderBoardCustomers = btnShareLinkToLeaderBoardCustomers;
    this.btnShareLinkToValmeroCustomers = btnShareLinkToValmeroCustomers;
    this.btnShareToWhatsapp = btnShareToWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. The parent still determines the
    // root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_saheli_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree has all eight button ids. findViewById includes
   * rootView itself in the search.
   */
  @NonNull
  public static ItemSaheliLegacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if the first three buttons resolve and btnShare does not, id is R.id.btnShare at
      // the break. The message names that button, and the four remaining ids are never looked up.
      id = R.id.btnCopyDescription;
      MaterialButton btnCopyDescription = rootView.findViewById(id);
      if (btnCopyDescription == null) {
        break missingId;
      }

      id = R.id.btnCreateOrder;
      MaterialButton btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.btnDownloadPhotos;
      MaterialButton btnDownloadPhotos = rootView.findViewById(id);
      if (btnDownloadPhotos == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareAppLinkwithCustomers;
      MaterialButton btnShareAppLinkwithCustomers = rootView.findViewById(id);
      if (btnShareAppLinkwithCustomers == null) {
        break missingId;
      }

      id = R.id.btnShareLinkToLeaderBoardCustomers;
      MaterialButton btnShareLinkToLeaderBoardCustomers = rootView.findViewById(id);
      if (btnShareLinkToLeaderBoardCustomers == null) {
        break missingId;
      }

      id = R.id.btnShareLinkToValmeroCustomers;
      MaterialButton btnShareLinkToValmeroCustomers = rootView.findViewById(id);
      if (btnShareLinkToValmeroCustomers == null) {
        break missingId;
      }

      id = R.id.btnShareToWhatsapp;
      MaterialButton btnShareToWhatsapp = rootView.findViewById(id);
      if (btnShareToWhatsapp == null) {
        break missingId;
      }

      // Every argument is non-null at this point. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemSaheliLegacyBinding((LinearLayout) rootView, btnCopyDescription,
          btnCreateOrder, btnDownloadPhotos, btnShare, btnShareAppLinkwithCustomers,
          btnShareLinkToLeaderBoardCustomers, btnShareLinkToValmeroCustomers, btnShareToWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Exposes the missing button by its full resource name, so the layout can be corrected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
