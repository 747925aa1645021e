package androidx.recyclerview.widget

import android.content.Context

/** A line between a vertical list's rows. */
class m_2(context: Context) : DividerItemDecoration(context, VERTICAL)
