/*
 * Plain holder pairing a label with a url, both public and mutable.
 */
package app.network.model;

public class Details {
  public String label;
  public String url;
}
