package app.widget.picker;

/**
 * Items of a wheel (com.contrarywind.view.WheelView): how many there are and the text shown for each.
 */
public interface PickerAdapter<T> {

    int getCount();

    /**
     * index runs from 0 to getCount() - 1.
     */
    T getItem(int index);
}
