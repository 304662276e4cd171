package com.zensatia.picwordlib.spec;

/**
 * A row of ExampleAdapter. View types: 1 a native ad, 3 an MRECT ad, any other an example.
 */
public interface IExample {
    int getViewType();
}
