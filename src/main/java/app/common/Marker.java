package app.common;

// dummy marker interface

public interface Marker {
}
