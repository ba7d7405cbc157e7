/*
 * Binds the item_mall_collection layout, whose root is a CardView, to an image and two text views.
 * bind resolves the three children by id and returns a binding only when all exist. inflate is a
 * convenience that creates the tree first.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmero.seller.R;

public final class ItemMallCollectionBinding {
  /**
   * Typed CardView, unlike the ConstraintLayout roots of the other bindings here; getRoot_2
   * returns it with that type.
   */
  private final CardView rootView;

  public final ImageView ivMallCollection;

  public final TextView tvMallCollectionSubTitle;

  public final TextView tvMallCollectionTitle;

  private ItemMallCollectionBinding(CardView rootView,
      ImageView ivMallCollection, TextView tvMallCollectionSubTitle,
      TextView tvMallCollectionTitle) {
    this.rootView = rootView;
    this.ivMallCollection = ivMallCollection;
    this.tvMallCollectionSubTitle = tvMallCollectionSubTitle;
    this.tvMallCollectionTitle = tvMallCollectionTitle;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public CardView getRoot_2() {
    return rootView;
  }

  public static ItemMallCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself. addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallCollectionBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so the break leaves it on the absent view. For example, a
    // missing tvMallCollectionTitle is reported after the image and subtitle were found.
    missingId: {
      id = R.id.ivMallCollection;
      ImageView ivMallCollection = (ImageView) rootView.findViewById(id);
      if (ivMallCollection == null) {
        break missingId;
      }

      id = R.id.tvMallCollectionSubTitle;
      TextView tvMallCollectionSubTitle = (TextView) rootView.findViewById(id);
      if (tvMallCollectionSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMallCollectionTitle;
      TextView tvMallCollectionTitle = (TextView) rootView.findViewById(id);
      if (tvMallCollectionTitle == null) {
        break missingId;
      }

      return new ItemMallCollectionBinding((CardView) rootView, ivMallCollection,
          tvMallCollectionSubTitle, tvMallCollectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
