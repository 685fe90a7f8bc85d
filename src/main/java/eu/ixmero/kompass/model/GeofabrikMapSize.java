/*
 * The size field is read through getMemory and has no setter.
 */
package eu.ixmero.kompass.model;

public class GeofabrikMapSize {
  private long size;

  public long getMemory() {
    return size;
  }
}
