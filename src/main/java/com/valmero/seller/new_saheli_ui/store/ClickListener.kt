/*
 * Callbacks a host implements to learn which Reward or Checkpoint the user clicked.
 */
package com.valmero.seller.new_saheli_ui.store

import com.valmero.seller.models.new_network.Checkpoint
import com.valmero.seller.models.new_network.Reward

interface ClickListener {
    fun onRewardClicked(reward : Reward)

    fun onCheckpointClicked(checkpoint: Checkpoint)
}
