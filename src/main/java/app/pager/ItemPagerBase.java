/*
 * Serves as the base for a pager adapter. Subclasses must supply getCount and isViewFromObject,
 * and must override instantiateItem and destroyItem, which otherwise throw
 * UnsupportedOperationException. The update, primary-item and state hooks default to doing
 * nothing. Observers passed to registerDataSetObserver go into the shared observable, while
 * setDataSetObserver stores one separate observer under the instance lock.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemPagerBase {
	public final DataSetObservable observable = new DataSetObservable();
	public DataSetObserver dataSetObserver;

	public void destroyItem(ViewGroup container, int position, Object object) {
		throw new UnsupportedOperationException("Required method destroyItem was not overridden");
	}

	public void startUpdate() {}

	public Object instantiateItem(ViewGroup container, int position) {
		throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
	}

	public final void setDataSetObserver(DataSetObserver dataSetObserver) {
		synchronized (this) {
			this.dataSetObserver = dataSetObserver;
		}
	}

	public void onDataChanged() {}

	public void setPrimaryItem(int position) {}

	public void finishUpdate() {}

	public abstract int getCount();

	public abstract boolean isViewFromObject(View view, Object object);

	public int getItemPosition() {
		return -1;
	}

	public void registerDataSetObserver(final DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	public void unregisterDataSetObserver(final DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}

	public void saveState() {}

	public void detachFromView() {}

	public void restoreState() {}
}
