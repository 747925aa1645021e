package base

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity, the common parent of the live screens. */
open class BaseActivity : AppCompatActivity()
