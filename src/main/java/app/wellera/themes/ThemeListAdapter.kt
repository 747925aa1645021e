/*
 * Shows themes in a RecyclerView, and each row has a name, a Glide-loaded image and a check mark.
 * The adapter owns the mutable themes list. selectTheme sets isThemeSelected on every item and
 * redraws all rows, and onBindViewHolder styles each row from that flag. Taps on a row's image or
 * preview button pass the row position and its theme to onThemeSelected or onPreviewClicked, which
 * stay null until a caller sets them.
 */
package app.wellera.themes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.ItemViewThemesListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import theme.ThemeListModel

class ThemeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly. Only selectTheme calls notifyDataSetChanged, so other
     * changes need their own notify call.
     */
    val themes = mutableListOf<ThemeListModel>()

    var onThemeSelected: ((Int, ThemeListModel) -> Unit)? = null
    var onPreviewClicked: ((Int, ThemeListModel) -> Unit)? = null

    val requestOptions = RequestOptions().placeholder(R.drawable.ic_placeholder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThemeViewHolder) {
            val theme = themes[position]
            holder.binding.themeName.text = theme.name
            Glide.with(holder.binding.themeImage)
                .load(theme.image)
                .apply(requestOptions)
                .into(holder.binding.themeImage)
            // Both branches set the background and the check visibility because views are
            // recycled. Without the else branch, a reused row would keep a stale check mark.
            if (theme.isThemeSelected) {
                holder.binding.themeImage.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected)
                holder.binding.selectedImage.visibility = View.VISIBLE
                Glide.with(holder.binding.selectedImage)
                    .load(R.drawable.ic_done_green)
                    .apply(requestOptions)
                    .into(holder.binding.selectedImage)
            } else {
                holder.binding.themeImage.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected)
                holder.binding.selectedImage.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThemeViewHolder(
            ItemViewThemesListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    /**
     * Marks every theme whose id equals themeId and clears all the others. An id that is not in
     * the list leaves nothing selected.
     */
    fun selectTheme(themeId: Int) {
        themes.forEach {
            it.isThemeSelected = it.id == themeId
        }
        notifyDataSetChanged()
    }

    inner class ThemeViewHolder(
        val binding: ItemViewThemesListItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.themeImage.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while a row is being removed or is not yet laid out.
                // Indexing themes with it would throw.
                if (position != RecyclerView.NO_POSITION) {
                    onThemeSelected?.invoke(position, themes[position])
                }
            }
            binding.previewBtn.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onPreviewClicked?.invoke(position, themes[position])
                }
            }
        }
    }
}
