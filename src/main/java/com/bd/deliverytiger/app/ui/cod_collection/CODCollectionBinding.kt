package com.bd.deliverytiger.app.ui.cod_collection

import android.widget.ProgressBar

/** The COD collection screen's views that app.leads.CodCollectionObserver reads: [dependencyF] the progress. */
class CODCollectionBinding(@JvmField val dependencyF: ProgressBar)
