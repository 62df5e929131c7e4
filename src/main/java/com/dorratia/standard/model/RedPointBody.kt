/*
 * Holds the userId and tenantId pair that cancelRedPoint sends as its request body.
 */
package com.dorratia.standard.model

data class RedPointBody(val userId: String, val tenantId: String)
