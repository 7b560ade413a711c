/*
 * Declares no methods; GameSelectDaoImpl implements it.
 */
package dao;

public interface GameSelectDao {
}
