/*
 * Supplies the text a picker shows for one entry.
 */
package com.dorratia.standard.ui.base.widget.picker;

/**
 * 选择器条目显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
