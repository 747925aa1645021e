/*
 * Handles the share and copy buttons of ProductLinkShareSheet, choosing the action by mode: 0
 * sends the link text to a system chooser, and any other value copies it to the clipboard. Both
 * read the text from the sheet's binding at click time, so they pick up whatever fourthView shows
 * then.
 */
package app.brarotro.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

class ShareCopyClickListener(val sheet: ProductLinkShareSheet, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when(mode) {
            0-> {
                // share the product link through the system chooser
                val intent = Intent()
                // ACTION_SEND with type text/plain; createChooser is called with no title, so the
                // system shows its default chooser.
                intent.action = "android.intent.action.SEND"
                val text = (sheet.binding?.fourthView as TextView?)?.text
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.type = "text/plain"
                sheet.startActivity(Intent.createChooser(intent, null))
            }
            else-> {
                // copy the product link to the clipboard
                val context: Context = sheet.requireContext()
                val text = (sheet.binding?.fourthView as TextView?)?.text.toString()
                val clipBoard = context.getSystemService("clipboard") as ClipboardManager
                // "label" is only the clip's description and is not part of the copied text.
                val clipData = ClipData.newPlainText("label", text)
                clipBoard.setPrimaryClip(clipData)
                Toast.makeText(context.applicationContext, "Text Copied to Clipboard", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
