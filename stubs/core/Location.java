// Stand-in for the database SDK's internal location (path).
package core;

public class Location {
}
