package com.talravik.mylibrary.entity

/**
 * Response data of calls whose data carries nothing the app reads.
 */
class EmptyInfoEntity
