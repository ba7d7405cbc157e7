package com.valmero.seller.ui.sms_share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.databinding.ItemFilteredContactBinding
import com.valmero.seller.models.network.response.onboarding.FilteredContact

/**
 * The server's filtered contacts, each with a radio button that toggles its selected flag.
 */
class SmsContactsAdapter(private val onSelectionChanged: () -> Unit) :
    RecyclerView.Adapter<SmsContactsAdapter.ViewHolder>() {
    var contacts = ArrayList<FilteredContact>()

    /**
     * A first page replaces the list; later pages are appended.
     */
    fun setContacts(list: List<FilteredContact>, append: Boolean) {
        if (!append) contacts.clear()
        contacts.addAll(list)
        notifyDataSetChanged()
    }

    fun selectAll(selected: Boolean) {
        contacts.forEach { it.selected = selected }
        notifyDataSetChanged()
        onSelectionChanged()
    }

    fun selectedIds(): ArrayList<String> {
        return ArrayList(contacts.filter { it.selected }.mapNotNull { it.user_contact_id })
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFilteredContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(contacts[position], position == contacts.size - 1)
    }

    inner class ViewHolder(private val binding: ItemFilteredContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(contact: FilteredContact, last: Boolean) {
            binding.tvContactName.text = contact.contact_name
            binding.tvPhoneNumber.text = contact.cleaned_contact
            binding.tvFirstLetter.text = contact.contact_name?.trim()?.take(1)?.uppercase() ?: ""
            binding.rbSelectContact.isChecked = contact.selected
            binding.viewDivide.visibility = if (last) View.GONE else View.VISIBLE
            val toggle = {
                contact.selected = !contact.selected
                binding.rbSelectContact.isChecked = contact.selected
                onSelectionChanged()
            }
            binding.rbSelectContact.setOnClickListener { toggle() }
            binding.root.setOnClickListener { toggle() }
        }
    }
}
