/*
 * Wraps a mutable ArrayList of LevelInfo entries under its single field, levels.
 */
package com.valmero.seller.models.network.response.mera_safar

data class Level2Data(val levels: ArrayList<LevelInfo>)
