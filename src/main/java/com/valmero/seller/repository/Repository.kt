/*
 * Marker interface with no members, implemented by the profile, search and video repositories.
 */
package com.valmero.seller.repository

interface Repository {

}
