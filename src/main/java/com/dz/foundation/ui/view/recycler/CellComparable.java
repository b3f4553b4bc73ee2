package com.dz.foundation.ui.view.recycler;

/**
 * updating data or view in cell comparable
 */

public interface CellComparable<T> {

	/**
	 * determines whether cell content needs changes or not
	 * default is false
	 */
	boolean isContentSame(T t);

	/**
	 * change contents in cell in customized.
	 * default getChangePayload would return new data directly
	 */
	Object getChangePayload(T t);

}
