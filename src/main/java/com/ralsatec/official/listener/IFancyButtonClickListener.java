package com.ralsatec.official.listener;

/** Click callback handed to a dialog for one of its FancyButtons. */
public interface IFancyButtonClickListener {
    void onClick();
}
