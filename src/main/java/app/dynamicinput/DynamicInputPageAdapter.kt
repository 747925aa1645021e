/*
 * Shows a list of pages. Each page is a list of DanaVariableItem rendered by its own
 * DynamicInputAdapter inside the page's RecyclerView. The outer adapter only routes events: every
 * bind wires the inner adapter's event lambdas to this adapter's callback fields. Those fields
 * come in two sets, page-level ones taking a DanaVariableItem and nested ones taking a Show. The
 * lambdas read the fields when an event fires, so callbacks assigned after binding still receive
 * events. Content is loaded through setPages.
 */
package app.dynamicinput

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.IndexedRecyclerBinding
import app.form.variable.DanaVariableItem
import app.form.variable.Show
import com.bd.deliverytiger.app.R
import views.ViewLookup

class DynamicInputPageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry must be a List of DanaVariableItem, because binding casts it without a check.
     */
    val pages = ArrayList<Any>()

    /**
     * Both branches pass rootView, so the item view is the binding's root whatever layoutKind is.
     */
    inner class PageViewHolder(val binding: IndexedRecyclerBinding) : RecyclerView.ViewHolder(
        when (binding.layoutKind) {
            0 -> binding.rootView
            else -> {
                binding.rootView
            }
        }
    )

    /**
     * The four page callbacks and the two multi callbacks receive the DanaVariableItem of an inner
     * row. The five callbacks from radioCallback to recyclerCallback receive a Show from a nested
     * row.
     */
    var pageAnswerCallback: ((model: DanaVariableItem, answer: String) -> Unit)? = null
    var pageImageCallback: ((dynamicVarItem: DanaVariableItem, imageView: ImageView, notPickedIV: ImageView) -> Unit)? =
        null
    var pageSpinnerCallback: ((dynamicVarItem: DanaVariableItem, view: AppCompatSpinner, position: Int) -> Unit)? =
        null
    var pageRecyclerCallback: ((dynamicVarItem: DanaVariableItem, view: RecyclerView, position: Int) -> Unit)? =
        null
    var radioCallback: ((dynamicVarItem: Show, answerGroup: RadioGroup, monthNumText: RadioButton, radioButtonYes: RadioButton, position: Int) -> Unit)? =
        null
    var answerCallback: ((model: Show, answer: String) -> Unit)? = null
    var imageCallback: ((dynamicVarItem: Show, imageView: ImageView, notPickedIV: ImageView) -> Unit)? =
        null
    var spinnerCallback: ((dynamicVarItem: Show, view: AppCompatSpinner, position: Int) -> Unit)? =
        null
    var recyclerCallback: ((dynamicVarItem: Show, view: RecyclerView, position: Int) -> Unit)? =
        null
    /**
     * Also receives the row's MultiImageAdapter and its picked-image view.
     */
    var multiImageCallback: ((dynamicVarItem: DanaVariableItem, imageView: RecyclerView, multiImageAdapter: MultiImageAdapter, imagePickedIV: ImageView) -> Unit)? =
        null
    var multiRadioCallback: ((dynamicVarItem: DanaVariableItem, answerGroup: RadioGroup, monthNumText: RadioButton, radioButtonYes: RadioButton, imageRecyclerView: RecyclerView, position: Int) -> Unit)? =
        null

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Replaces all pages and rebinds every one through notifyDataSetChanged. Each bind creates a
     * fresh inner adapter, so all inner rows are rebuilt.
     */
    fun setPages(pageList: List<Any>) {
        this.pages.clear()
        this.pages.addAll(pageList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The when has only an else branch, so every viewType inflates the same page layout, and
        // the binding gets layoutKind 1.
        return when (viewType) {
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_dynamic_input_page, parent, false)
                val recyclerView = ViewLookup.findChildViewById(view, R.id.dynamicInputRv) as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.dynamicInputRv)
                    )
                val binding = IndexedRecyclerBinding(view as ConstraintLayout, recyclerView, 1)
                PageViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PageViewHolder) {
            val sectionModel = pages[position] as List<*>
            val b = holder.binding
            // A new inner adapter on every bind means nothing from the adapter of a recycled
            // holder's previous page carries over.
            val sectionDetailAdapter = DynamicInputAdapter()
            b.recyclerView.setHasFixedSize(false)
            // setHasFixedSize(false) lets the inner list's size follow its content. Disabling
            // nested scrolling stops it passing nested scroll events to its parents.
            b.recyclerView.isNestedScrollingEnabled = false
            b.recyclerView.layoutManager =
                LinearLayoutManager(
                    b.recyclerView.context,
                    RecyclerView.VERTICAL,
                    false
                )
            b.recyclerView.adapter = sectionDetailAdapter
            b.recyclerView.animation = null
            // Each lambda only forwards its arguments to the matching field of this adapter. The
            // names differ: for example, onRadioSelected goes to multiRadioCallback and
            // onNestedInputChanged goes to answerCallback.
            sectionDetailAdapter.onMultiImageAdd = { multiImageModel, multiImageRecycler, adapter, imageViewAdd ->
                this.multiImageCallback?.invoke(multiImageModel, multiImageRecycler, adapter, imageViewAdd)
            }
            sectionDetailAdapter.onRadioSelected = { inputModel, radioGroup, radio1, radio2, recyclerView, itemPosition ->
                this.multiRadioCallback?.invoke(inputModel, radioGroup, radio1, radio2, recyclerView, itemPosition)
            }

            // The element type is not checked by this cast; only the page's being a list is.
            sectionDetailAdapter.submitList(sectionModel as MutableList<DanaVariableItem>)
            sectionDetailAdapter.onAnswerChanged= { inputModel, answer ->
                this.pageAnswerCallback?.invoke(inputModel, answer)
            }
            sectionDetailAdapter.onFileClick= { inputModel, imageViewAdd, imageViewPicked ->
                this.pageImageCallback?.invoke(inputModel, imageViewAdd, imageViewPicked)
            }
            sectionDetailAdapter.onSpinnerSelected= { inputModel, spinner, itemPosition ->
                this.pageSpinnerCallback?.invoke(inputModel, spinner, itemPosition)
            }
            sectionDetailAdapter.onBoxSelected= { inputModel, recyclerView, itemPosition ->
                this.pageRecyclerCallback?.invoke(inputModel, recyclerView, itemPosition)
            }
            sectionDetailAdapter.onNestedInputChanged= { inputModel, answer ->
                this.answerCallback?.invoke(inputModel, answer)
            }
            sectionDetailAdapter.onImageClick= { inputModel, imageViewAdd, imageViewPicked ->
                this.imageCallback?.invoke(inputModel, imageViewAdd, imageViewPicked)
            }
            sectionDetailAdapter.onNestedSpinnerSelected= { inputModel, spinner, itemPosition ->
                this.spinnerCallback?.invoke(inputModel, spinner, itemPosition)
            }
            sectionDetailAdapter.onNestedListBound= { inputModel, recyclerView, itemPosition ->
                this.recyclerCallback?.invoke(inputModel, recyclerView, itemPosition)
            }
            sectionDetailAdapter.onNestedRadioSelected= { inputModel, radioGroup, radio1, radio2, itemPosition ->
                this.radioCallback?.invoke(inputModel, radioGroup, radio1, radio2, itemPosition)
            }
        }


    }
}
