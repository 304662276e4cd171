package app.cache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes given data into an output stream
 */
public interface OutputWriter {

    /**
     * Writes given data into an output stream, any error must be thrown as
     * IOException.
     *
     * @param output The output stream to write to
     * @throws IOException
     */
    public void writeTo(OutputStream output) throws IOException;

}
