/*
 * Passes each result it receives straight on to a wrapped Kotlin one-argument function, so a
 * lambda can serve wherever a ResultListener is expected.
 */
package app.home;

import com.bd.deliverytiger.app.ui.home.HomeActivity;
import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listener.ResultListener;

public final class CallbackForwarderA implements ResultListener {
	public final int caseIndex;
	public final Function1 function;

	@Override
	public final void onResult(Object obj) {
		// Either index ends the same way: the function is null-checked, then invoked with the
		// result, which is passed through unchanged.
		switch (this.caseIndex) {
			case 0:
				int i = HomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(this.function, "$tmp0");
				this.function.invoke(obj);
				return;
			default:
				int i2 = LiveHomeActivity.$r8$clinit;
				Intrinsics.checkNotNullParameter(this.function, "$tmp0");
				this.function.invoke(obj);
				return;
		}
	}

	public CallbackForwarderA(Function1 function, int i) {
		this.caseIndex = i;
		this.function = function;
	}
}
