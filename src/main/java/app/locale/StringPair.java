/*
 * Holds two public, mutable strings given to the constructor.
 */
package app.locale;

public class StringPair {
  public String first;
  public String second;
  
  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
  
}
