/*
 * Declares an empty abstract base class with no members.
 */
package media;

abstract public class ServiceBase
{
}
