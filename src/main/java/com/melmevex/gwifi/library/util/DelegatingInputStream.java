/*
 * Wraps a subclass-supplied stream, opening it lazily on the first read, skip or available call
 * and passing each operation through. reset without a prior mark drops the stream so the next read
 * reopens it from openStream.
 */
package com.melmevex.gwifi.library.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that waits until the first byte is read/skipped/available to open the underlying delegate stream.
 */
public abstract class DelegatingInputStream extends InputStream {
  private InputStream delegate;
  /**
   * Counts marks not yet consumed by reset; zero means reset must reopen instead.
   */
  private int markCount;

  private InputStream openDelegate() throws IOException {
    if (delegate == null) {
      delegate = openStream();
    }

    return delegate;
  }

  protected abstract InputStream openStream() throws IOException;

  @Override
  public int available() throws IOException {
    return openDelegate().available();
  }

  @Override
  public void close() throws IOException {
    if (delegate != null) {
      openDelegate().close();
    }
  }

  /**
   * Before the delegate is opened, mark is ignored and not counted, so a later reset reopens the
   * stream.
   */
  @Override
  public void mark(int readLimit) {
    if (delegate != null) {
      delegate.mark(readLimit);
      markCount++;
    }
  }

  @Override
  public boolean markSupported() {
    return (delegate != null) ? delegate.markSupported() : false;
  }

  @Override
  public int read() throws IOException {
    return openDelegate().read();
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return openDelegate().read(buffer);
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    return openDelegate().read(buffer, byteOffset, byteCount);
  }

  /**
   * Example: mark then two resets decrements to 0 on the first, and the second closes and discards
   * the delegate.
   */
  @Override
  public void reset() throws IOException {
    if (markCount == 0) {
      close();
      delegate = null;    // If we never had a mark, destroy the delegate to reset the stream.
    } else {
      openDelegate().reset();
      markCount--;
    }
  }

  @Override
  public long skip(long byteCount) throws IOException {
    return openDelegate().skip(byteCount);
  }
}
