package com.pellatra.db
