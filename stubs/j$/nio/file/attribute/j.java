// Stand-in for the desugaring library's BasicFileAttributes (a type only here).
package j$.nio.file.attribute;

public interface j {
}
