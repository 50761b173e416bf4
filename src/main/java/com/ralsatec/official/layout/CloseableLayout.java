package com.ralsatec.official.layout;

/** An SDK page that can be closed; byUser is true when the user closed it. */
public interface CloseableLayout {
    void close(boolean byUser);
}
