/*
 * Lists family member records, showing each member's name, relation in Bangla, age, education,
 * occupation, marital status, NID number and NID front and back images. Each holder wires its edit
 * and delete buttons once. Both buttons remove the row's member from members in place and redraw
 * the whole list. Editing passes the member to onMemberClick before removing it. Deleting calls
 * onRefresh after removing it. A caller that reassigns members must notify the adapter itself.
 */
package app.loan.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.FamilyMemberItemBinding
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import support.ImageBinder
import app.dalberen.FamilyMembersInformation

class FamilyMemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var members: ArrayList<FamilyMembersInformation> = arrayListOf()
    /**
     * Receives the member while it is still in members; the removal happens right after this call
     * returns.
     */
    var onMemberClick: ((FamilyMembersInformation) -> Unit)? = null
    /**
     * Runs after a delete has already shrunk members but before the adapter redraws.
     */
    var onRefresh: (() -> Unit)? = null

    inner class FamilyMemberViewHolder(val binding: FamilyMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // What app/dorrolix/ClickDispatcher's branch 8 does (that R8-merged listener waits on
            // other parts' screens): the row's member is removed and the list refreshed.
            binding.deleteBtn.setOnClickListener {
                // Skips taps while the row has no adapter position (-1), which would make removeAt
                // throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                members.removeAt(adapterPosition)
                onRefresh?.invoke()
                notifyDataSetChanged()
            }

            // What SwitchClickListener's branch 1 does (R8-merged with other parts' listeners): the
            // row's member goes back into the form and leaves the list.
            binding.editBtn.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The member is read before removeAt because, after removal, the same index points
                // at the next member, or past the end when the last row was edited.
                onMemberClick?.invoke(members[adapterPosition])
                members.removeAt(adapterPosition)
                notifyDataSetChanged()
            }

    }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_family_member_information, parent, false)
        return FamilyMemberViewHolder(FamilyMemberItemBinding.bind(view))
    }

    override fun getItemCount(): Int {

        return members.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is FamilyMemberViewHolder) {
            val member = members[position]
            // Rows are recycled, so every field is set on every bind; leaving one unset would show
            // the previous member's value.
            holder.binding.nameText.text = member.familyMemberName
            // Language change
            val englishToBangla = mapOf(
                "Spouse" to "পতি/পত্নী",
                "Brother" to "ভাই",
                "Sister" to "বোন",
                "Brother-In-Law" to "দুলাভাই/শ্যালক",
                "Child" to "সন্তান",
                "Cousin" to "কাজিন",
                "Father-In-Law" to "শ্বশুর",
                "Grandchild" to "নাতি/নাতনী",
                "Grandparents" to "দাদা/দাদী/নানা/নানী",
                "Mother-In-Law" to "\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf",
                "Parent's Sibling" to "চাচা/মামা/চাচী/মামী",
                "Sibling's Child" to "নাতি/নাত্নী",
                "Sister-In-Low" to "শালী/ননদ",
                "Colleague" to "সহকর্মী",
                "Others" to "অন্যান্য",
                "Choose" to "বেছে নিন"
            )
            // Looks up the stored relation text exactly, case included. A relation that is not a
            // key, or is null, yields null, and the TextView then shows empty text.
            holder.binding.relationText.text = englishToBangla[member.relation]
            // Age is shown as its number; for example, 35 becomes "35".
            holder.binding.ageText.text = member.age.toString()
            holder.binding.educationText.text = member.education
            holder.binding.occupationText.text = member.occupation
            // The boolean picks one of two fixed Bangla labels instead of going through the map
            // above.
            holder.binding.marriageText.text = if(member.isMarried) "বিবাহিত" else "অবিবাহিত"
            holder.binding.nidText.text = member.familyMemberNID

            // The front and back NID images both use the same placeholder, caching and crop, and a
            // view absent from the binding is skipped.
            holder.binding.nidFrontIV?.apply {
                ImageBinder.loadInto(
                    R.drawable.ic_banner_place,
                    Glide.with(holder.binding.root).load(member.nidFrontImageLink)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    this
                )
            }

            holder.binding.nidBackIV?.apply {
                ImageBinder.loadInto(
                    R.drawable.ic_banner_place,
                    Glide.with(holder.binding.root).load(member.nidBackImageLink)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    this
                )
            }
        }
    }

}
